// Stand-in for Minecraft 1.14.4's net.minecraft.client.particle.Particle (intermediary class_703), written for this project.
package net.minecraft;

import java.util.Random;

/**
 * A client-side particle: a point in a world moving by its velocity. Each tick it moves, its vertical velocity
 * drops by 0.04 times its gravity strength and its velocity is damped by 0.98; once its age reaches its maximum age
 * it dies (the particle manager then drops it).
 */
public abstract class class_703 {
    /** gravityStrength */
    public float field_3844;
    /** velocityZ */
    public double field_3850;
    /** velocityX */
    public double field_3852;
    /** velocityY */
    public double field_3869;

    protected final class_1937 world;
    protected final Random random = new Random();
    public double prevX;
    public double prevY;
    public double prevZ;
    public double x;
    public double y;
    public double z;
    protected int age;
    protected int maxAge;
    protected boolean dead;

    /** A still particle at (x, y, z), living 10 to 30 ticks. */
    protected class_703(class_1937 world, double x, double y, double z) {
        this.world = world;
        setPos(x, y, z);
        this.prevX = x;
        this.prevY = y;
        this.prevZ = z;
        this.maxAge = 10 + this.random.nextInt(21);
    }

    /**
     * A particle at (x, y, z) moving by the given velocity plus a small random drift (up to 0.05 per axis, as
     * particles scatter).
     */
    public class_703(class_1937 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX + (this.random.nextDouble() * 2.0 - 1.0) * 0.05;
        this.field_3869 = velocityY + (this.random.nextDouble() * 2.0 - 1.0) * 0.05;
        this.field_3850 = velocityZ + (this.random.nextDouble() * 2.0 - 1.0) * 0.05;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** One tick: ages the particle, and moves it while it lives. */
    public void tick() {
        this.prevX = this.x;
        this.prevY = this.y;
        this.prevZ = this.z;
        if (this.age++ >= this.maxAge) {
            markDead();
            return;
        }
        this.field_3869 -= 0.04 * this.field_3844;
        move(this.field_3852, this.field_3869, this.field_3850);
        this.field_3852 *= 0.98;
        this.field_3869 *= 0.98;
        this.field_3850 *= 0.98;
    }

    public void move(double dx, double dy, double dz) {
        setPos(this.x + dx, this.y + dy, this.z + dz);
    }

    /** setMaxAge: how many ticks the particle lives. */
    public void method_3077(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getAge() {
        return age;
    }

    public void markDead() {
        this.dead = true;
    }

    public boolean isAlive() {
        return !this.dead;
    }

    public class_1937 getWorld() {
        return world;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + x + ", " + y + ", " + z + ", age " + age + "/" + maxAge + "}";
    }
}
