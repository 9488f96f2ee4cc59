// Stand-in for the host class net.minecraft.entity.ai.EntityAITasks (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/** Task list by priority (lower number first); a task runs while no running task of higher or equal priority shares its mutex bits. */
public class EntityAITasks {
    public static class Entry {
        public final int priority;
        public final EntityAIBase action;
        public boolean running;

        Entry(int priority, EntityAIBase action) {
            this.priority = priority;
            this.action = action;
        }
    }

    public final List<Entry> entries = new ArrayList<Entry>();

    public void func_75776_a(int priority, EntityAIBase task) {
        this.entries.add(new Entry(priority, task));
    }

    public void func_85156_a(EntityAIBase task) {
        for (int i = this.entries.size() - 1; i >= 0; --i) {
            Entry e = this.entries.get(i);
            if (e.action == task) {
                if (e.running) {
                    e.action.func_75251_c();
                }
                this.entries.remove(i);
            }
        }
    }

    /**
     * Start and stop checks run every tick here; the game runs them only every third tick and in
     * between only asks running tasks whether to continue.
     */
    public void func_75774_a() {
        for (Entry e : new ArrayList<Entry>(this.entries)) {
            if (e.running) {
                if (!this.canUse(e) || !e.action.func_75253_b()) {
                    e.running = false;
                    e.action.func_75251_c();
                }
            } else if (this.canUse(e) && e.action.func_75250_a()) {
                e.running = true;
                e.action.func_75249_e();
            }
        }
        for (Entry e : new ArrayList<Entry>(this.entries)) {
            if (e.running) {
                e.action.func_75246_d();
            }
        }
    }

    private boolean canUse(Entry entry) {
        for (Entry other : this.entries) {
            if (other == entry || !other.running) {
                continue;
            }
            if (entry.priority >= other.priority) {
                if ((entry.action.func_75247_h() & other.action.func_75247_h()) != 0) {
                    return false;
                }
            } else if (!other.action.func_75252_g()) {
                return false;
            }
        }
        return true;
    }
}
