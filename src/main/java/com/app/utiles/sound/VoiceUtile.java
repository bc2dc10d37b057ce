/*
 * Keeps a static list of urls and a check that returns early when the voice cache file for a url
 * already exists or the url is already in that list.
 */
package com.app.utiles.sound;

import com.app.utiles.other.FileUtile;

import java.io.File;
import java.util.ArrayList;

public class VoiceUtile {


    public static ArrayList<String> path = new ArrayList<String>();

    public static void voiceDownload(String url) {
        String fileName = FileUtile.getVoiceCacheFileName(url);
        File f = new File(fileName);
        if (f.exists()) {
            return;
        }
        if (path.contains(url)) {
            return;
        }

    }


    public static String ulrTest = "http://203.0.113.25/media.example/file/sample.mp3";

}
