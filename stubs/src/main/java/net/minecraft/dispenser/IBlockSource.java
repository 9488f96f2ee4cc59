// Stand-in for the host class net.minecraft.dispenser.IBlockSource (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.dispenser;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface IBlockSource {
    double func_82615_a();

    double func_82617_b();

    double func_82616_c();

    int func_82623_d();

    int func_82622_e();

    int func_82621_f();

    int func_82620_h();

    TileEntity func_82619_j();

    World func_82618_k();
}
