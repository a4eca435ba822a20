// Stand-in for cotton (config and commons, 1.14 line), written for this project: only what the mod calls.
package io.github.cottonmc.cotton.config.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigFile {
    String name();

    String extension() default ".json5";
}
