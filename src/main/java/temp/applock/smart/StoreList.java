/*
 * Stores a list as one string joined with newlines under a key in the store_list preferences, and
 * splits it back, so names must not contain a newline.
 */
package temp.applock.smart;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps a list of package names in the app's preferences under a key, one name per line.
 */
public class StoreList {
    private static final String PREFS = "store_list";

    public static ArrayList<String> loadList(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(key, "");
        ArrayList<String> list = new ArrayList<>();
        // An empty string would otherwise split into one empty entry; an empty list therefore
        // saves and loads back as empty.
        if (!stored.isEmpty()) {
            list.addAll(Arrays.asList(stored.split("\n")));
        }
        return list;
    }

    public static void saveList(ArrayList<String> list, Context context, String key) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(key, String.join("\n", list)).apply();
    }
}
