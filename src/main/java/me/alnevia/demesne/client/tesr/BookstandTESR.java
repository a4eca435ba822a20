/*
 * Draws a tilted book model, textured with textures/entity/enchanting_table_book.png, on a
 * bookstand tile whose slot 0 is not empty. The block metadata picks which way the book faces.
 */
package me.alnevia.demesne.client.tesr;

import me.alnevia.demesne.tileentity.BookstandTile;

import net.minecraft.client.model.ModelBook;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

public class BookstandTESR extends TileEntitySpecialRenderer<BookstandTile> {
    private static final ResourceLocation TEXTURE_BOOK = new ResourceLocation("textures/entity/enchanting_table_book.png");
    private final ModelBook modelBook = new ModelBook();

    @Override
    public void func_192841_a(BookstandTile te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        int meta = te.func_145832_p();
        if (!te.func_70301_a(0).func_190926_b()) {
            // Metadata 0 and 1 both map to side 0, and metadata 2 to 5 map to sides 0 to 3; for
            // example, meta 4 gives side 2. Values above 5 give a side with no case, so the book
            // is drawn with no turn.
            int side = meta < 2 ? 0 : meta - 2;
            this.renderBook(te, x, y, z, partialTicks, side);
        }
    }

    /**
     * Moves to the block centre and 0.85 up, then applies the x, y and z turns in that order.
     * Changing the order changes the final pose, because each turn acts on the result of the one
     * before it.
     */
    public void renderBook(BookstandTile te, double x, double y, double z, float partialTicks, int side) {
        float xRot = 0.0f;
        float yRot = 0.0f;
        float zRot = 0.0f;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x + 0.5f, (float) y + 0.85f, (float) z + 0.5f);

        switch (side) {
            case 0:
                xRot = 63f;
                yRot = 90f;
                break;
            case 1:
                xRot = -63f;
                yRot = -90f;
                break;
            case 2:
                yRot = 180f;
                zRot = 63f;
                break;
            case 3:
                zRot = 63f;
                break;
        }

        GlStateManager.func_179114_b(xRot, 1.0f, 0.0f, 0.0f);
        GlStateManager.func_179114_b(yRot, 0.0f, 1.0f, 0.0f);
        GlStateManager.func_179114_b(zRot, 0.0f, 0.0f, 1.0f);

        this.func_147499_a(TEXTURE_BOOK);
        GlStateManager.func_179089_o();

        modelBook.func_78088_a(null, 5.141593f, 0.0f, 0.0f, 1.0f, 0.0f, 0.05f);

        GlStateManager.func_179121_F();
    }
}
