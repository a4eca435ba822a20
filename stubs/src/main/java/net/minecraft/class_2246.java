// Stand-in for Minecraft 1.14.4's net.minecraft.block.Blocks (intermediary class_2246), written for this project.
package net.minecraft;

public class class_2246 {
    public static class_2248 field_9974;
    public static class_2248 field_9984;
    public static class_2248 field_9995;
    public static class_2248 field_10003;
    public static class_2248 field_10048;
    public static class_2248 field_10056;
    public static class_2248 field_10086;
    public static class_2248 field_10108;
    public static class_2248 field_10112;
    public static class_2248 field_10114;
    public static class_2248 field_10124;
    public static class_2248 field_10156;
    public static class_2248 field_10160;
    public static class_2248 field_10168;
    public static class_2248 field_10182;
    public static class_2248 field_10217;
    public static class_2248 field_10226;
    public static class_2248 field_10247;
    public static class_2248 field_10251;
    public static class_2248 field_10270;
    public static class_2248 field_10276;
    public static class_2248 field_10293;
    public static class_2248 field_10313;
    public static class_2248 field_10315;
    public static class_2248 field_10341;
    public static class_2248 field_10362;
    public static class_2248 field_10378;
    public static class_2248 field_10385;
    public static class_2248 field_10394;
    public static class_2248 field_10424;
    public static class_2248 field_10430;
    public static class_2248 field_10449;
    public static class_2248 field_10479;
    public static class_2248 field_10548;
    public static class_2248 field_10554;
    public static class_2248 field_10559;
    public static class_2248 field_10573;
    public static class_2248 field_10575;
    public static class_2248 field_10576;
    public static class_2248 field_10583;
    public static class_2248 field_10606;
    public static class_2248 field_10609;
    public static class_2248 field_16999;
}
