/*
 * Holds one shared ConfigStore, created when this class first initializes.
 */
package app.stats;

public abstract class ConfigHolder {

    public static final ConfigStore config = new ConfigStore();

}
