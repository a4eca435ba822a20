// Stand-in for the Fabric loader, written for the Demesne project (not Fabric's own code):
// tells sponge-mixin which mixin service to use (found through META-INF/services).
package net.fabricmc.loader.standin;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public final class StandinMixinBootstrap implements IMixinServiceBootstrap {
    @Override
    public String getName() {
        return StandinMixinService.NAME;
    }

    @Override
    public String getServiceClassName() {
        return StandinMixinService.class.getName();
    }

    @Override
    public void bootstrap() {
        // nothing to prepare: everything lives on the system class path
    }
}
