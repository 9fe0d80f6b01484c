// Stand-in for the analytics SDK's config store that ConfigHolder keeps (Umeng common, not
// served).
package app.stats;

public class ConfigStore {
}
