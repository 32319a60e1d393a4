/*
 * Declares the mod's NeoForge config spec: cooldowns, damage, blood healing, style-kill effects
 * and hunger costs. A single static initializer defines each value on one shared builder, then
 * builds SPEC. The values are grouped into four sections, general, blood, style and hunger, each
 * opened with push and closed with pop. Each field is a ConfigValue handle that reads its setting
 * from the loaded config, or falls back to the default given in its define call.
 */
package net.mcreator.ultrakillmechanics.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigConfiguration {
    /**
     * Static initializers run in source order, so this builder already exists when the static
     * block below uses it.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Assigned only after every define call, so the built spec contains all the values below; a
     * define placed after build would not be part of it.
     */
    public static final ModConfigSpec SPEC;

    /**
     * Defined with define(path, default), which sets no minimum or maximum, so this spec does not
     * reject zero or negative numbers.
     */
    public static final ModConfigSpec.ConfigValue<Double> DASH_COOLDOWN;
    public static final ModConfigSpec.ConfigValue<Double> DASH_INVINCIBILITY_DURATION;
    public static final ModConfigSpec.ConfigValue<Double> SLIDE_COOLDOWN;
    public static final ModConfigSpec.ConfigValue<Double> SLAM_COOLDOWN;
    public static final ModConfigSpec.ConfigValue<Double> SLAM_DAMAGE;
    /**
     * Boolean toggles, defined with a true or false default like the switches in the later
     * sections.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> DOUBLE_JUMP_ENABLED;
    public static final ModConfigSpec.ConfigValue<Double> DOUBLE_JUMP_COOLDOWN;
    public static final ModConfigSpec.ConfigValue<Boolean> DISABLE_FALL_DAMAGE;
    public static final ModConfigSpec.ConfigValue<Double> PUNCH_COOLDOWN;
    public static final ModConfigSpec.ConfigValue<Double> PUNCH_DAMAGE;
    public static final ModConfigSpec.ConfigValue<Double> PARRY_DAMAGE;
    public static final ModConfigSpec.ConfigValue<Double> PARRY_WINDOW;

    public static final ModConfigSpec.ConfigValue<Boolean> BLOOD_SPATTERS;
    public static final ModConfigSpec.ConfigValue<Boolean> BLOOD_SPATTER_SOUND;
    public static final ModConfigSpec.ConfigValue<Boolean> BLOOD_IS_FUEL;
    public static final ModConfigSpec.ConfigValue<Double> HEAL_AMOUNT;
    public static final ModConfigSpec.ConfigValue<Boolean> RESTORE_HUNGER;
    public static final ModConfigSpec.ConfigValue<Double> HUNGER_AMOUNT;

    public static final ModConfigSpec.ConfigValue<Boolean> STYLE_KILLS;
    public static final ModConfigSpec.ConfigValue<Double> EFFECTS_DURATION;
    public static final ModConfigSpec.ConfigValue<Boolean> SPEED;
    public static final ModConfigSpec.ConfigValue<Double> SPEED_LEVEL;
    public static final ModConfigSpec.ConfigValue<Boolean> JUMP_BOOST;
    public static final ModConfigSpec.ConfigValue<Double> JUMP_BOOST_LEVEL;
    public static final ModConfigSpec.ConfigValue<Boolean> RESISTANCE;
    public static final ModConfigSpec.ConfigValue<Double> RESISTANCE_LEVEL;

    public static final ModConfigSpec.ConfigValue<Boolean> USE_HUNGER;
    public static final ModConfigSpec.ConfigValue<Double> DASH_HUNGER;
    public static final ModConfigSpec.ConfigValue<Double> DOUBLE_JUMP_HUNGER;
    public static final ModConfigSpec.ConfigValue<Double> SLAM_HUNGER;
    public static final ModConfigSpec.ConfigValue<Double> SLIDE_HUNGER;

    static {
        // General Settings
        BUILDER.push("general");
        // Because "general" was pushed just above, this and each define up to the next pop sit in
        // that section, so the stored key is general.dash_cooldown. The default of 20 ticks is one
        // second at Minecraft's 20 ticks per second.
        DASH_COOLDOWN = BUILDER.comment("Cooldown in ticks before the player is able to dash again.")
                .define("dash_cooldown", 20D);
        // The default of 4 ticks is 0.2 seconds.
        DASH_INVINCIBILITY_DURATION = BUILDER.comment("Duration in ticks of invincibility granted during a dash.")
                .define("dash_invincibility_duration", 4D);
        SLIDE_COOLDOWN = BUILDER.comment("Cooldown in ticks before the player is able to slide again.")
                .define("slide_cooldown", 40D);
        SLAM_COOLDOWN = BUILDER.comment("Cooldown in ticks before the player is able to slam again.")
                .define("slam_cooldown", 20D);
        // The default of 4 is two hearts.
        SLAM_DAMAGE = BUILDER.comment("The amount of damage (2 = 1 heart) that the player deals on a slam.")
                .define("slam_damage", 4D);
        DOUBLE_JUMP_ENABLED = BUILDER.comment("Whether or not to enable double jumps.")
                .define("double_jump_enabled", true);
        DOUBLE_JUMP_COOLDOWN = BUILDER.comment("Cooldown in ticks before the player is able to double jump again.")
                .define("double_jump_cooldown", 20D);
        DISABLE_FALL_DAMAGE = BUILDER.comment("Whether or not to disable fall damage.")
                .define("disable_fall_damage", true);
        PUNCH_COOLDOWN = BUILDER.comment("Cooldown in ticks before the player is able to parry again.")
                .define("punch_cooldown", 20D);
        PUNCH_DAMAGE = BUILDER.comment("The amount of damage (2 = 1 heart) that the player deals on a punch.")
                .define("punch_damage", 1D);
        PARRY_DAMAGE = BUILDER.comment("The amount of damage (2 = 1 heart) that the player deals on a successful parry.")
                .define("parry_damage", 4D);
        // The default of 5 ticks is a quarter of a second.
        PARRY_WINDOW = BUILDER.comment("Window in ticks after pressing the parry key that successful parries can occur.")
                .define("parry_window", 5D);
        // Each pop returns the builder to the root, so the next push makes a sibling section
        // rather than one nested inside "general"; pushes and pops must stay paired for the paths
        // to come out right.
        BUILDER.pop();

        // Blood Settings
        BUILDER.push("blood");
        BLOOD_SPATTERS = BUILDER.comment("Whether or not to enable blood spatters.")
                .define("blood_spatters", true);
        BLOOD_SPATTER_SOUND = BUILDER.comment("Whether or not to enable the blood spatter sound.")
                .define("blood_spatter_sound", true);
        BLOOD_IS_FUEL = BUILDER.comment("Whether or not to heal when close to a blood spatter.")
                .define("blood_is_fuel", true );
        // The default of 8 restores four hearts.
        HEAL_AMOUNT = BUILDER.comment("The amount of health (2 = 1 heart) the player heals from a blood spatter.")
                .define("heal_amount", 8D);
        RESTORE_HUNGER = BUILDER.comment("Whether or not to restore hunger when close to a blood spatter. " )
                .define("restore_hunger", false );
        // The default of 8 fills four hunger notches.
        HUNGER_AMOUNT = BUILDER.comment("The amount of hunger (2 = 1 notch) the player gains from a blood splatter." )
                .define("hunger_amount", 8D );
        BUILDER.pop();

        // Style Settings
        BUILDER.push("style");
        STYLE_KILLS = BUILDER.comment("Whether or not to give bonus effects upon killing an enemy while sliding.")
                .define("style_kills", true);
        // The default of 200 ticks lasts ten seconds.
        EFFECTS_DURATION = BUILDER.comment("The duration in ticks of the effects granted upon a style kill.")
                .define("effects_duration", 200D);
        SPEED = BUILDER.comment("Whether or not to give the player speed upon a style kill.")
                .define("speed", true);
        SPEED_LEVEL = BUILDER.comment("The level of speed granted to the player upon a style kill.")
                .define("speed_level", 2D);
        JUMP_BOOST = BUILDER.comment("Whether or not to give the player jump boost upon a style kill.")
                .define("jump_boost", true);
        JUMP_BOOST_LEVEL = BUILDER.comment("The level of jump boost granted to the player upon a style kill.")
                .define("jump_boost_level", 2D);
        RESISTANCE = BUILDER.comment("Whether or not to give the player resistance upon a style kill.")
                .define("resistance", true);
        RESISTANCE_LEVEL = BUILDER.comment("The level of resistance granted to the player upon a style kill.")
                .define("resistance_level", 1D);
        BUILDER.pop();

        // Hunger Settings
        BUILDER.push("hunger");
        // Off by default, so the hunger costs below are defined but switched off until this is
        // true.
        USE_HUNGER = BUILDER.comment("Whether or not movement abilities should consume hunger.")
                .define("use_hunger", false);
        DASH_HUNGER = BUILDER.comment("The amount of hunger (2 = 1 notch) the player consumes per dash.")
                .define("dash_hunger", 1D);
        DOUBLE_JUMP_HUNGER = BUILDER.comment("The amount of hunger (2 = 1 notch) the player consumes per double jump.")
                .define("double_jump_hunger", 1D);
        // The default of 2 costs one full notch per slam.
        SLAM_HUNGER = BUILDER.comment("The amount of hunger (2 = 1 notch) the player consumes per slam.")
                .define("slam_hunger", 2D);
        SLIDE_HUNGER = BUILDER.comment("The amount of hunger (2 = 1 notch) the player consumes per slide.")
                .define("slide_hunger", 2D);
        BUILDER.pop();

        // Builds the spec from everything defined above.
        SPEC = BUILDER.build();

    }
}
