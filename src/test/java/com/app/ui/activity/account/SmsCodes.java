/*
 * Reads the code Backend prints for a mobile by swapping System.out for an in-memory stream while
 * the asking action runs, then matching "code <digits> for <mobile>" in what was printed.
 */
package com.app.ui.activity.account;

import com.gj.patient.Backend;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The code the backend stand-in prints when a screen asks it to send one to a mobile. */
public class SmsCodes {

    /** Runs the action that asks for a code, waits for the stand-in to print it and answers it. */
    public static String sent(String mobile, Runnable ask) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so each println from Backend reaches the buffer at once.
        System.setOut(new PrintStream(printed, true));
        Pattern pattern = Pattern.compile("code (\\d+) for " + mobile);
        try {
            ask.run();
            Backend.waitUntil(() -> pattern.matcher(printed.toString()).find());
            // let the app take the stand-in's answer (the cid) too
            long until = System.currentTimeMillis() + 1000;
            // Waits one more second so the app finishes handling the reply before output is
            // restored.
            Backend.waitUntil(() -> System.currentTimeMillis() > until);
        } finally {
            System.setOut(out);
        }
        Matcher m = pattern.matcher(printed.toString());
        if (!m.find()) {
            throw new AssertionError("no code sent to " + mobile);
        }
        return m.group(1);
    }
}
