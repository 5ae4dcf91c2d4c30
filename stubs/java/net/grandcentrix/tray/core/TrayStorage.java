/** Stand-in for Tray's TrayStorage (not served by any registry here): only the storage type enum is used. */
package net.grandcentrix.tray.core;

public abstract class TrayStorage {

    public enum Type {
        USER,
        DEVICE
    }
}
