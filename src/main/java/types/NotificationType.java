/*
 * Each constant copies its launch type's code when it is built, so reading id needs no lookup.
 */
package types;

import launch.LaunchType;

/** The kind of a notification; its id is the launch type that the splash screen reads from the intent. */
public enum NotificationType {
    REMINDER(LaunchType.POP);

    public final int id;

    NotificationType(LaunchType launchType) {
        this.id = launchType.code;
    }
}
