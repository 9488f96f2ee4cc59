// Stand-in for the host class net.minecraftforge.common.Configuration (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

// File format: "category {" ... "}" blocks of typed lines T:key=value (I int, B boolean, S string),
// keys quoted when they hold anything but letters, digits and '_'; "# text" lines are comments.
public class Configuration {
    private static final String CATEGORY_BLOCK = "block";
    private static final String CATEGORY_ITEM = "item";

    public final File file;
    public final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

    /**
     * This stub constructor only stores the file and reads nothing. Forge's constructor loads the
     * file itself, so call load() here before any get.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, Integer.toString(defaultValue), 'I');
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue), 'B');
    }

    public Property getItem(String key, int defaultId) {
        return get(CATEGORY_ITEM, key, defaultId);
    }

    /**
     * This stub returns the stored or default ID as it is. Forge moves a block ID that is already
     * taken to a free one.
     */
    public Property getBlock(String key, int defaultId) {
        return get(CATEGORY_BLOCK, key, defaultId);
    }

    // The stored property, or a new one holding the default.
    private Property get(String category, String key, String defaultValue, char type) {
        // This stub keeps category names in their given case, while Forge lowercases them unless
        // it is set to keep case.
        Map<String, Property> cat = categories.get(category);
        if (cat == null) {
            cat = new TreeMap<String, Property>();
            categories.put(category, cat);
        }
        Property prop = cat.get(key);
        if (prop == null) {
            prop = new Property(key, type, defaultValue);
            cat.put(key, prop);
        }
        return prop;
    }

    public void load() {
        categories.clear();
        if (!file.exists()) {
            return;
        }
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
            try {
                Map<String, Property> cat = null;
                StringBuilder comment = null;
                String line;
                while ((line = in.readLine()) != null) {
                    String t = line.trim();
                    if (t.isEmpty()) {
                        continue;
                    }
                    // This stub attaches the comment lines inside a category to the next property,
                    // while Forge's reader skips comment lines.
                    if (t.startsWith("#")) {
                        String c = t.substring(1).trim();
                        if (cat != null) {
                            comment = comment == null ? new StringBuilder(c) : comment.append('\n').append(c);
                        }
                        continue;
                    }
                    if (t.endsWith("{")) {
                        String name = unquote(t.substring(0, t.length() - 1).trim());
                        cat = categories.get(name);
                        if (cat == null) {
                            cat = new TreeMap<String, Property>();
                            categories.put(name, cat);
                        }
                        comment = null;
                        continue;
                    }
                    if (t.equals("}")) {
                        cat = null;
                        comment = null;
                        continue;
                    }
                    int q = t.indexOf('"');
                    int eq = t.indexOf('=');
                    if (q >= 0 && q < eq) {
                        eq = t.indexOf('=', t.indexOf('"', q + 1));
                    }
                    if (cat == null || eq < 0) {
                        continue;
                    }
                    String left = t.substring(0, eq).trim();
                    char type = 'S';
                    if (left.length() > 2 && left.charAt(1) == ':') {
                        type = left.charAt(0);
                        left = left.substring(2);
                    }
                    Property prop = new Property(unquote(left), type, t.substring(eq + 1));
                    if (comment != null) {
                        prop.comment = comment.toString();
                    }
                    cat.put(prop.name, prop);
                    comment = null;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // This stub throws on a read error, where Forge's reader only prints it.
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    public void save() {
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
            try {
                out.println("# Configuration file");
                out.println();
                for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
                    out.println(quote(cat.getKey()) + " {");
                    for (Property prop : cat.getValue().values()) {
                        if (prop.comment != null) {
                            for (String c : prop.comment.split("\n")) {
                                out.println("    # " + c);
                            }
                        }
                        out.println("    " + prop.type + ":" + quote(prop.name) + "=" + prop.value);
                    }
                    out.println("}");
                    out.println();
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }

    private static String quote(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_') {
                return "\"" + s + "\"";
            }
        }
        return s;
    }

    private static String unquote(String s) {
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }
}
