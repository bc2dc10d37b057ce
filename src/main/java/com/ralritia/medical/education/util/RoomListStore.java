/*
 * Hands out one shared RoomListStore, created on the first getInstance call with a class-level
 * lock around the null check; it holds no data.
 */
package com.ralritia.medical.education.util;

public class RoomListStore {

    private static RoomListStore instance;

    public RoomListStore() {
    }

    public static RoomListStore getInstance() {
        if (instance == null) {
            synchronized (RoomListStore.class) {
                if (instance == null) instance = new RoomListStore();
            }
        }
        return instance;
    }

}
