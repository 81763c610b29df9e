package com.Zenralin.AccomOwner;

//holds PG details locally
public class Pg_Class {
    private String PgName;
    private String PgId;

    /**
     * The Firestore document id, set by the list that reads the PG; it is not a stored field.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPgName() {
        return PgName;
    }

    public void setPgName(String pgName) {
        PgName = pgName;
    }

    public String getPgId() {
        return PgId;
    }

    public void setPgId(String pgId) {
        PgId = pgId;
    }
}
