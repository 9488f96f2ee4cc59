/*
 * Finds the entity a player is looking at within 3 blocks. It builds a ray from the player's eyes
 * along the look vector and gathers entities in the player's box swept along that ray and grown by
 * 1. From these it keeps the nearest one whose slightly grown box the ray enters, or whose box
 * holds the eye point. It returns null when none qualify.
 */
package alrimex;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class APVHelper {

    // 視界先にいるEntityを返す
    public static Entity getRayTraceEntity(World wd, EntityPlayer player) {
        double maxlength = 3.0D;
        // A distance of 0 also means nothing has been found yet, so the first hit is always taken.
        double distance = 0.0D;
        double r = 1.0D;
        Vec3 vec3d 
                = wd.func_82732_R().func_72345_a(player.field_70165_t, 
                player.field_70163_u+player.func_70047_e()
                , player.field_70161_v);
        Vec3 vec3d1 = player.func_70040_Z();
        // The end point is the eye position plus the look vector times 3.
        Vec3 vec3d2 = vec3d.func_72441_c(vec3d1.field_72450_a * maxlength
                , vec3d1.field_72448_b * maxlength, vec3d1.field_72449_c * maxlength);
        Entity entity = null;
        List list = wd.func_72839_b(player, 
                player.field_70121_D.func_72321_a ( // 初期のAABB境界
                        vec3d1.field_72450_a * maxlength, vec3d1.field_72448_b * maxlength, vec3d1.field_72449_c * maxlength)
                        .func_72314_b(r, r, r) // 境界拡大
        );
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Entity entity1 = (Entity) iterator.next();

            // Entities for which func_70067_L is false are never candidates.
            if (!entity1.func_70067_L()) {
                continue;
            }

            // Each candidate box is grown by its own f1 on every side before the ray test.
            float f1 = entity1.func_70111_Y();
            AxisAlignedBB axisalignedbb = 
                    entity1.field_70121_D.func_72314_b( // バウンディングボックス取得
                            f1, f1, f1);
            MovingObjectPosition movingobjectposition = axisalignedbb.func_72327_a(vec3d, vec3d2);

            // An eye point inside the box counts as distance 0; since 0 also reads as unset, a
            // later ray hit can still replace this entity.
            if (axisalignedbb.func_72318_a(vec3d)) {
                if (0.0D < distance || distance == 0.0D) {
                    entity = entity1;
                    distance = 0.0D;
                }

                continue;
            }

            if (movingobjectposition == null) {
                continue;
            }

            // Distance is measured from the eye to the point where the ray enters the box; the
            // smallest one wins.
            double d4 = vec3d.func_72438_d(movingobjectposition.field_72307_f);

            if (d4 < distance || distance == 0.0D) {
                entity = entity1;
                distance = d4;
            }
        }

        return entity;
    }

}
