// Stand-in for the host class net.minecraftforge.common.Property (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.common;

public class Property {
    public final String name;
    public final char type;
    public String value;
    public String comment;

    public Property(String name, char type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public boolean getBoolean(boolean def) {
        String v = value.trim();
        if (v.equalsIgnoreCase("true")) {
            return true;
        }
        if (v.equalsIgnoreCase("false")) {
            return false;
        }
        return def;
    }
}
