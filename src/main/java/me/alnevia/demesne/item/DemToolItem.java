/*
 * Implements a multipurpose tool item for the demesne system. A client-side "angle" model property
 * reports where the holder stands: 1.5 on a mapped chunk's central 2x2 columns, 1 elsewhere in a
 * mapped chunk, a compass fraction toward the closest heart outside mapped chunks, and 2 when no
 * heart or holder applies. Right-clicking the air reports the current chunk's base power level. On
 * the server, right-clicking blocks builds a marble or stone-brick altar from a 2x2 base at a
 * mapped chunk's center. It can also turn a marble base into support blocks when the chunk already
 * has an altar, or link a machine tile to altar coordinates stored on the stack.
 */
package me.alnevia.demesne.item;

import javax.annotation.Nullable;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.DemesneHeart;
import me.alnevia.demesne.DemesneMap;
import me.alnevia.demesne.block.AltarGhostBlock;
import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.SupportBlock;
import me.alnevia.demesne.block.WhiteMarbleBlock;
import me.alnevia.demesne.lib.DemSounds;
import me.alnevia.demesne.power.IPowerHandler;
import me.alnevia.demesne.tileentity.AbstractMachineTile;
import me.alnevia.demesne.util.MiscHelper;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DemToolItem extends Item {

	private static final String unlocalizedName = "tool_item";

	public DemToolItem() {
		super();
		this.func_77655_b(unlocalizedName);
		this.setRegistryName(unlocalizedName);
		this.func_77637_a(Demesne.tab);
		// The getter only feeds rendering: each return value picks a model override and changes no
		// game state. The values it uses are 0, 1, 1.5, 2 and angles in [0, 1).
		this.func_185043_a(new ResourceLocation("angle"), new IItemPropertyGetter(){
			@SideOnly(Side.CLIENT)
			@Override
			public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) {
				// A null world is replaced by the holder's world when there is a holder; with
				// neither, the property is 0.
				if(world == null && entity != null) {
					world = entity.field_70170_p;
				}
				if(world == null) {
					return 0;
				}
				// Only a holder in a surface world gets location-based values; other dimensions,
				// or no holder, give 2.
				if(entity != null && world.field_73011_w.func_76569_d()) {
					if(Demesne.map.getMapping(world.func_175726_f(entity.func_180425_c())) != null) {
						// Masking with 15 gives the local column within the chunk, 0 to 15,
						// negative coordinates included: x = -9 gives 7.
						int posX = entity.func_180425_c().func_177958_n() & 15;
						int posZ = entity.func_180425_c().func_177952_p() & 15;
						// the 2x2 center of the chunk
						if((posX == 8 || posX == 7) && (posZ == 8 || posZ == 7)) {
							return 1.5f;
						}
						return 1;
					}
					return (float) this.getAngleToClosestDemesne(world, entity);
				}
				return 2;
			}
			@SideOnly(Side.CLIENT)
			private double getAngleToClosestDemesne(World world, Entity entity) {
				// Yaw becomes a fraction of a full turn in [0, 1): 450 degrees gives 0.25, and -90
				// gives 0.75.
				double yaw = entity.field_70177_z;
				yaw = MathHelper.func_191273_b(yaw / 360.0D, 1.0D);
				// The search starts from the holder's chunk. A null result means no heart was
				// found, which gives 2, the same as the no-holder case.
				DemesneHeart heart = DemesneMap.closestHeart(world.func_175726_f(entity.func_180425_c()));
				if(heart == null) {
					return 2D;
				}
				BlockPos heartPos = heart.getHeartPos();
				// The bearing is the direction to the heart as a fraction of a turn, between -0.5
				// and 0.5, measured from +x toward +z.
				double bearing = Math.atan2(heartPos.func_177952_p() - entity.field_70161_v, heartPos.func_177958_n() - entity.field_70165_t) / (Math.PI * 2D);
				// Trace with the heart straight along +x (bearing 0): yaw 90 (0.25) gives 0.5 -
				// (0.25 - 0.25 - 0) = 0.5, and yaw 0 gives 0.75. After wrapping, the angle is
				// always below 1, so it never equals the fixed values 1, 1.5 or 2.
				double angle = 0.5D - (yaw - 0.25D - bearing);
				angle = MathHelper.func_188207_b((float)angle, 1.0F);
				return angle;
			}
		});
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		// Both sides return SUCCESS with the held stack; only the server looks up the mapping and
		// sends the chat message.
		if(!world.field_72995_K) {
			Chunk chunk = world.func_175726_f(player.func_180425_c());
			if(Demesne.map.getMapping(chunk) != null) {
				TextComponentTranslation translation = new TextComponentTranslation("text.demesne_power.message");
				// The base power level is appended as plain text after the translated prefix,
				// followed by a period.
				player.func_145747_a(translation.func_150258_a(" " + Demesne.map.getMapping(chunk).getBasePL() + "."));
			}
			else {
				player.func_145747_a(new TextComponentTranslation("text.no_demesne.message"));
			}
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}


	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// All block handling runs on the server only, and every branch ends in SUCCESS, even when
		// nothing changed.
		if(!world.field_72995_K) {
			Block targetBlock = world.func_180495_p(pos).func_177230_c();
			// The marble branch needs a mapped chunk; in an unmapped chunk it does nothing.
			if(targetBlock instanceof WhiteMarbleBlock) {
				Chunk chunk = world.func_175726_f(pos);
				if(Demesne.map.getMapping(chunk) != null) {
					// Only the four central columns, where local x and z are each 7 or 8, start
					// altar handling. A marble block elsewhere in a mapped chunk plays the failure
					// sound and sends the error message.
					int posX = pos.func_177958_n() & 15;
					int posZ = pos.func_177952_p() & 15;
					if((posX == 8 || posX == 7) && (posZ == 8 || posZ == 7)) {
						// centerPos is always local (8, 7) at the clicked block's height,
						// whichever central block was clicked. The base is centerPos, +z, -x and
						// -x+z, which is local (8,7), (8,8), (7,7) and (7,8). For chunk (2, -1),
						// centerPos has x 40 and z -9.
						BlockPos centerPos = new BlockPos(chunk.field_76635_g * 16 + 8, pos.func_177956_o(), chunk.field_76647_h * 16 + 7);
						// The base blocks are compared by identity with DemBlocks.marbleBlock, not
						// by the instanceof test used on the clicked block. If any base block
						// differs, nothing happens and no message is sent.
						if(world.func_180495_p(centerPos).func_177230_c() == DemBlocks.marbleBlock && world.func_180495_p(centerPos.func_177982_a(0, 0, 1)).func_177230_c() == DemBlocks.marbleBlock && world.func_180495_p(centerPos.func_177982_a(-1, 0, 0)).func_177230_c() == DemBlocks.marbleBlock && world.func_180495_p(centerPos.func_177982_a(-1, 0, 1)).func_177230_c() == DemBlocks.marbleBlock) {
							// A full altar also needs four goldBarsBlock directly above the base
							// columns, and the chunk must not already have an altar.
							if(world.func_180495_p(centerPos.func_177982_a(0, 1, 0)).func_177230_c() == DemBlocks.goldBarsBlock && world.func_180495_p(centerPos.func_177982_a(0, 1, 1)).func_177230_c() == DemBlocks.goldBarsBlock && world.func_180495_p(centerPos.func_177982_a(-1, 1, 0)).func_177230_c() == DemBlocks.goldBarsBlock && world.func_180495_p(centerPos.func_177982_a(-1, 1, 1)).func_177230_c() == DemBlocks.goldBarsBlock && !DemesneMap.chunkHasAltar(chunk)) {
								world.func_184133_a(null, player.func_180425_c(), DemSounds.altar_created, SoundCategory.MASTER, 1, 1);
								// All eight blocks of the base and bars are set to air before the
								// altar goes in at centerPos alone. placeGhostBlocks is then
								// called with that same position.
								world.func_175698_g(centerPos.func_177982_a(0, 0, 1));
								world.func_175698_g(centerPos.func_177982_a(0, 1, 0));
								world.func_175698_g(centerPos.func_177982_a(0, 1, 1));
								world.func_175698_g(centerPos.func_177982_a(-1, 0, 0));
								world.func_175698_g(centerPos.func_177982_a(-1, 0, 1));
								world.func_175698_g(centerPos.func_177982_a(-1, 1, 0));
								world.func_175698_g(centerPos.func_177982_a(-1, 1, 1));
								world.func_175698_g(centerPos);
								// One burst per base column, half a block above the base level.
								MiscHelper.spawnParticleBurst(EnumParticleTypes.END_ROD, world.field_73011_w.getDimension(), 4, centerPos.func_177958_n(), centerPos.func_177956_o() + 0.5, centerPos.func_177952_p(), 0, 0, 0);
								MiscHelper.spawnParticleBurst(EnumParticleTypes.END_ROD, world.field_73011_w.getDimension(), 4, centerPos.func_177958_n() - 1, centerPos.func_177956_o() + 0.5, centerPos.func_177952_p(), 0, 0, 0);
								MiscHelper.spawnParticleBurst(EnumParticleTypes.END_ROD, world.field_73011_w.getDimension(), 4, centerPos.func_177958_n(), centerPos.func_177956_o() + 0.5, centerPos.func_177952_p() + 1, 0, 0, 0);
								MiscHelper.spawnParticleBurst(EnumParticleTypes.END_ROD, world.field_73011_w.getDimension(), 4, centerPos.func_177958_n() - 1, centerPos.func_177956_o() + 0.5, centerPos.func_177952_p() + 1, 0, 0, 0);
								world.func_175656_a(centerPos, DemBlocks.altarBlock.func_176223_P());
								DemBlocks.altarBlock.placeGhostBlocks(world, centerPos);
								player.func_145747_a(new TextComponentTranslation("text.altar_created.message"));
								return EnumActionResult.SUCCESS;
							}
							else if(DemesneMap.chunkHasAltar(chunk)) {
								// the chunk already has an altar: the marble base turns into support blocks
								world.func_175698_g(centerPos.func_177982_a(0, 0, 1));
								// This branch is reached with a complete marble base whenever the
								// chunk already has an altar, with or without bars. The four base
								// blocks are cleared here and replaced below; any bars above are
								// left in place.
								world.func_175698_g(centerPos.func_177982_a(-1, 0, 0));
								world.func_175698_g(centerPos.func_177982_a(-1, 0, 1));
								world.func_175698_g(centerPos);
								world.func_184133_a(null, player.func_180425_c(), SoundEvents.field_193807_ew, SoundCategory.BLOCKS, 0.7F, 0.7F);
								// Each support gets its own facing: local (8,7) faces east, (8,8)
								// south, (7,8) west and (7,7) north.
								world.func_175656_a(centerPos, DemBlocks.supportBlock.func_176223_P().func_177226_a(SupportBlock.FACING, EnumFacing.EAST));
								world.func_175656_a(centerPos.func_177982_a(0, 0, 1), DemBlocks.supportBlock.func_176223_P().func_177226_a(SupportBlock.FACING, EnumFacing.SOUTH));
								world.func_175656_a(centerPos.func_177982_a(-1, 0, 1), DemBlocks.supportBlock.func_176223_P().func_177226_a(SupportBlock.FACING, EnumFacing.WEST));
								world.func_175656_a(centerPos.func_177982_a(-1, 0, 0), DemBlocks.supportBlock.func_176223_P().func_177226_a(SupportBlock.FACING, EnumFacing.NORTH));
								return EnumActionResult.SUCCESS;
							}
						}
					}
					else {
						// Clicking marble outside the central 2x2 of a mapped chunk lands here.
						world.func_184133_a(null, player.func_180425_c(), DemSounds.altar_failed, SoundCategory.MASTER, 1, 1);
						player.func_145747_a(new TextComponentTranslation("text.altar_create_error.message"));
					}
				}
			}
			else if(targetBlock instanceof AltarGhostBlock) {
				// Clicking a ghost block uses up the click with no effect.
				return EnumActionResult.SUCCESS;
			}
			else if(world.func_175625_s(pos) instanceof AbstractMachineTile) {
				ItemStack stack = player.func_184586_b(hand);
				// Linking needs "altarX" on the stack's tag; without it nothing happens and no
				// message is sent. altarY and altarZ are not checked separately, and an absent
				// integer key reads as 0.
				if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("altarX")) {
					IPowerHandler te = (IPowerHandler) world.func_175625_s(pos);
					// setAltarPos decides whether the link is accepted. True gives the success
					// sound and message; false falls through to the failure sound and message.
					if(te.setAltarPos(world, stack.func_77978_p().func_74762_e("altarX"), stack.func_77978_p().func_74762_e("altarY"), stack.func_77978_p().func_74762_e("altarZ"))) {
						world.func_184133_a(null, player.func_180425_c(), DemSounds.link_succeeded, SoundCategory.MASTER, 1, 1);
						player.func_145747_a(new TextComponentTranslation("text.altar_linked.message"));
						return EnumActionResult.SUCCESS;
					}
					world.func_184133_a(null, player.func_180425_c(), DemSounds.link_failed, SoundCategory.MASTER, 1, 1);
					player.func_145747_a(new TextComponentTranslation("text.altar_link_failed.message"));
				}
			} else if (targetBlock == Blocks.field_150417_aV){
				// Stone bricks are matched by block, so every variant of that block counts. This
				// branch needs only the four-block base, with no bars layer.
				Chunk chunk = world.func_175726_f(pos);
				if(Demesne.map.getMapping(chunk) != null) {
					int posX = pos.func_177958_n() & 15;
					int posZ = pos.func_177952_p() & 15;
					// Unlike the marble branch, clicking outside the central 2x2 sends no message.
					if((posX == 8 || posX == 7) && (posZ == 8 || posZ == 7)) {
						BlockPos centerPos = new BlockPos(chunk.field_76635_g * 16 + 8, pos.func_177956_o(), chunk.field_76647_h * 16 + 7);
						// chunkHasAltar is part of this condition, so a chunk that already has an
						// altar gets the failure message rather than support blocks.
						if(world.func_180495_p(centerPos).func_177230_c() == Blocks.field_150417_aV && world.func_180495_p(centerPos.func_177982_a(0, 0, 1)).func_177230_c() == Blocks.field_150417_aV && world.func_180495_p(centerPos.func_177982_a(-1, 0, 0)).func_177230_c() == Blocks.field_150417_aV && world.func_180495_p(centerPos.func_177982_a(-1, 0, 1)).func_177230_c() == Blocks.field_150417_aV && !DemesneMap.chunkHasAltar(chunk)){
							world.func_184133_a(null, player.func_180425_c(), DemSounds.altar_created, SoundCategory.MASTER, 1, 1);
							world.func_175698_g(centerPos.func_177982_a(0, 0, 1));
							world.func_175698_g(centerPos.func_177982_a(-1, 0, 0));
							world.func_175698_g(centerPos.func_177982_a(-1, 0, 1));
							world.func_175698_g(centerPos);
							// These bursts sit at the base level, without the half-block lift used
							// for marble.
							MiscHelper.spawnParticleBurst(EnumParticleTypes.END_ROD, world.field_73011_w.getDimension(), 4, centerPos.func_177958_n(), centerPos.func_177956_o(), centerPos.func_177952_p(), 0, 0, 0);
							MiscHelper.spawnParticleBurst(EnumParticleTypes.END_ROD, world.field_73011_w.getDimension(), 4, centerPos.func_177958_n() - 1, centerPos.func_177956_o(), centerPos.func_177952_p(), 0, 0, 0);
							MiscHelper.spawnParticleBurst(EnumParticleTypes.END_ROD, world.field_73011_w.getDimension(), 4, centerPos.func_177958_n(), centerPos.func_177956_o(), centerPos.func_177952_p() + 1, 0, 0, 0);
							MiscHelper.spawnParticleBurst(EnumParticleTypes.END_ROD, world.field_73011_w.getDimension(), 4, centerPos.func_177958_n() - 1, centerPos.func_177956_o(), centerPos.func_177952_p() + 1, 0, 0, 0);
							world.func_175656_a(centerPos, DemBlocks.stoneAltarBlock.func_176223_P());
							DemBlocks.stoneAltarBlock.placeGhostBlocks(world, centerPos);
							player.func_145747_a(new TextComponentTranslation("text.altar_created.message"));
						}
						else {
							// Any incomplete or non-stone-brick base, or an existing altar, leads
							// here.
							world.func_184133_a(null, player.func_180425_c(), DemSounds.altar_failed, SoundCategory.MASTER, 1, 1);
							player.func_145747_a(new TextComponentTranslation("text.altar_create_error.message"));
						}
					}
				}
			}
		}
		// Also reached on the client and on every path that made no change.
		return EnumActionResult.SUCCESS;
	}
}
