package me.alnevia.demesne.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;

public class DiagnosticOverlayGui extends Gui
{
    private static String text = "Hello World!";
    
    /**
     * The text is drawn inside the constructor, so each new instance draws it once. The colour
     * "99CCFF" parses to 0x99CCFF (10079487).
     */
    public DiagnosticOverlayGui(Minecraft mc) {
        // Scale overlay to window.
        ScaledResolution scaled = new ScaledResolution(mc);
        // These are scaled GUI units, so the centre point follows the GUI scale setting.
        int width = scaled.func_78326_a();
        int height = scaled.func_78328_b();
        
        // Render text center-aligned at an aesthetically pleasing y offset.
        func_73732_a(mc.field_71466_p, text, (width / 2), (height / 2) - 4, Integer.parseInt("99CCFF", 16));
    }
}
