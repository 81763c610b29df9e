/*
 * Parses a map-shaped XML resource into an insertion-ordered map. It takes each entry's key
 * attribute and text, and turns any parse or read error into an IllegalArgumentException.
 */
package com.Zenralin.AccomOwner;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceUtils {

    /**
     * Reads an XML resource of the form {@code <map><entry key="k">v</entry>...</map>} into a map of
     * key to text, in document order.
     */
    public static Map<String, String> getHashMapResource(Context context, int hashMapResId) {
        Map<String, String> map = new LinkedHashMap<>();
        XmlResourceParser parser = context.getResources().getXml(hashMapResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Other tags, such as the map root, are stepped over. A repeated key keeps its
                // last text but its first position, as LinkedHashMap does.
                if (event == XmlPullParser.START_TAG && parser.getName().equals("entry"))
                    map.put(parser.getAttributeValue(null, "key"), parser.nextText());
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Resource is not an XML map", e);
        } finally {
            parser.close();
        }
        return map;
    }
}
