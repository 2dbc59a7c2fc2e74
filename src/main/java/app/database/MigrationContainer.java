/*
 * Groups Room migrations by start version, each group being a TreeMap from end version to
 * migration. The outer map is a LinkedHashMap, so start versions stay in insertion order and end
 * versions stay sorted. build wraps that same map as a JsonObject, and putElement writes raw
 * entries into it.
 */
package app.database;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import androidx.room.migration.Migration;

import runtime.Intrinsics;

public final class MigrationContainer {
    /**
     * Holds Integer start-version keys to TreeMap groups from addMigrations, and String keys to
     * JsonElement values from putElement.
     */
    public final LinkedHashMap migrationsByStart;

    public MigrationContainer() {
        migrationsByStart = new LinkedHashMap<>();
    }

    public final void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        // Adding 1→2, 1→3 and 2→3 gives {1: {2: m12, 3: m13}, 2: {3: m23}}. The group for a start
        // version is created the first time that version appears.
        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            TreeMap steps = (TreeMap) this.migrationsByStart.get(startVersion);
            if (steps == null) {
                steps = new TreeMap<>();
                this.migrationsByStart.put(startVersion, steps);
            }
            int endVersion = migration.endVersion;
            if (steps.containsKey(endVersion)) {
                // the overridden and the new migration are turned into text, the result is not used
                Objects.toString(steps.get(endVersion));
                migration.toString();
            }
            // A second migration with the same start and end version replaces the earlier one, so
            // the last one added wins.
            steps.put(endVersion, migration);
        }
    }

    public final JsonObject build() {
        return new JsonObject(this.migrationsByStart);
    }

    public final JsonElement putElement(String key, JsonElement element) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        // Returns whatever was previously stored under key, or null if nothing was.
        return (JsonElement) this.migrationsByStart.put(key, element);
    }

    /**
     * Both branches create an empty map, so every mode value gives the same result.
     */
    public MigrationContainer(int mode) {
        if (mode != 1) {
            migrationsByStart = new LinkedHashMap<>();
            return;
        }
        migrationsByStart = new LinkedHashMap<>();
    }

    public MigrationContainer(MigrationContainer other) {
        // Shares the other container's map rather than copying it, so additions through either
        // object are seen by both.
        migrationsByStart = other.migrationsByStart;
    }
}
