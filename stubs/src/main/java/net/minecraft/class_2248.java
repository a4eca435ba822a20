// Stand-in for Minecraft 1.14.4's net.minecraft.block.Block (intermediary class_2248), written for this project.
package net.minecraft;

public class class_2248 implements class_1935 {
    public class_2689<class_2248, class_2680> field_10647;
    protected final class_2251 settings;

    public class_2248(class_2251 settings) {
        this.settings = settings;
    }

    public class_2251 getSettings() {
        return settings;
    }
    public void method_9496(class_2680 a0, class_1937 a1, class_2338 a2, java.util.Random a3) {  }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    public boolean method_9521(class_2680 a0, class_1922 a1, class_2338 a2) { return false; }
    public class_265 method_9530(class_2680 a0, class_1922 a1, class_2338 a2, class_3726 a3) { return null; }
    public boolean method_9534(class_2680 a0, class_1937 a1, class_2338 a2, class_1657 a3, class_1268 a4, class_3965 a5) { return false; }
    public void method_9536(class_2680 a0, class_1937 a1, class_2338 a2, class_2680 a3, boolean a4) {  }
    public static class_265 method_9541(double a0, double a1, double a2, double a3, double a4, double a5) { return null; }
    public class_1921 method_9551() { return null; }
    public boolean method_9558(class_2680 a0, class_1941 a1, class_2338 a2) { return false; }
    public class_2680 method_9564() { return null; }
    public class_2680 method_9569(class_2680 a0, class_2415 a1) { return null; }
    public boolean method_9579(class_2680 a0, class_1922 a1, class_2338 a2) { return false; }
    protected final void method_9590(class_2680 state) {}
    public int method_9593(class_2680 a0) { return 0; }
    public class_2680 method_9598(class_2680 a0, class_2470 a1) { return null; }
    public class_2464 method_9604(class_2680 a0) { return null; }
    public class_2680 method_9605(class_1750 a0) { return null; }
    /** A block's material, hardness, blast resistance and light level. */
    public static class class_2251 {
        public final class_3614 material;
        public float hardness;
        public float resistance;
        public int luminance;

        public class_2251(class_3614 material) {
            this.material = material;
        }

        public class_2251 copy() {
            class_2251 copy = new class_2251(material);
            copy.hardness = hardness;
            copy.resistance = resistance;
            copy.luminance = luminance;
            return copy;
        }
    }
}
