// Stand-in for the adapter SDK's database settings (not served): the prefix of its table files.
package database;

public class DatabaseConfig {
    public static final String prefix = "ad_";
}
