package com.Zenralin.AccomOwner;

public class Constants {
    /**
     * Must be set before either tenant activity builds its path, or the path reads
     * "Owner/null/PG/...".
     */
    public static String Uid;
    public static String docid;

    //Uid and docid holds PG owner uid and PG document id in database respectively.
}
