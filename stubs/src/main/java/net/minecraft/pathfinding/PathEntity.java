// Stand-in for the host class net.minecraft.pathfinding.PathEntity (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;

public class PathEntity {
    private final PathPoint[] points;
    private int index;

    public PathEntity(PathPoint[] points) {
        this.points = points;
    }

    public void func_75875_a() {
        ++this.index;
    }

    public boolean func_75879_b() {
        return this.index >= this.points.length;
    }

    /** The current waypoint's position for the entity (block centre for its width). */
    public Vec3 func_75878_a(Entity entity) {
        PathPoint p = this.points[this.index];
        double half = (double) ((int) (entity.field_70130_N + 1.0F)) * 0.5D;
        return entity.field_70170_p.func_82732_R().func_72345_a((double) p.field_75839_a + half, (double) p.field_75837_b, (double) p.field_75838_c + half);
    }
}
