/*
 * Assigns each user id a random avatar drawable from a fixed set of ten and remembers it in a
 * static in-memory map. Repeated lookups for the same id therefore return the same image for the
 * life of the process. getUserImage draws through getRandomUserImage and stores through
 * saveImageForUser, which can also overwrite an existing assignment.
 */
package com.landemex.util;

import com.landemex.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Utility class that assigns and returns images to and for user ids
 */

public class UserImageUtil {

    private static Map<Integer, Integer> userImageMap = new HashMap<Integer, Integer>();

    public static int getRandomUserImage() {
        int[] avatars = new int[]
                {
                        R.drawable.astronaut,
                        R.drawable.football,
                        R.drawable.judge,
                        R.drawable.king,
                        R.drawable.knight,
                        R.drawable.ninja,
                        R.drawable.pirate,
                        R.drawable.superstar,
                        R.drawable.scuba,
                        R.drawable.spy
                };
        Random random = new Random();
        // nextInt(10) yields 0 to 9, so each avatar is equally likely and two users can get the
        // same one.
        return avatars[random.nextInt(avatars.length)];
    }

    public static int getUserImage(int userId) {
        // Only ids seen before hit the map; a first lookup picks an image and stores it, so later
        // calls agree.
        if (userImageMap.containsKey(userId)) {
            return userImageMap.get(userId);
        } else {
            int newImage = getRandomUserImage();
            saveImageForUser(userId, newImage);
            return newImage;
        }
    }

    public static void saveImageForUser(int userId, int image) {
        userImageMap.put(userId, image);
    }

}
