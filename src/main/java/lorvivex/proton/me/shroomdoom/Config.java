/*
 * Declares the mod's common settings on one shared builder; static fields initialise top to
 * bottom, so SPEC is built only after every entry above it is defined.
 */
package lorvivex.proton.me.shroomdoom;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

// The COMMON config, logged by the common setup
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue LOG_DIRT_BLOCK = BUILDER.define("logDirtBlock", true);
    public static final ModConfigSpec.IntValue MAGIC_NUMBER = BUILDER.defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);
    public static final ModConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER.define("magicNumberIntroduction", "The magic number is... ");
    /**
     * Each element must be a String; an empty list also passes.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER.defineListAllowEmpty("items", List.of("minecraft:iron_ingot"), item -> item instanceof String);

    static final ModConfigSpec SPEC = BUILDER.build();
}
