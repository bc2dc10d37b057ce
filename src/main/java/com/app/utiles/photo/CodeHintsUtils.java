/*
 * Builds the decode hints that CodeUtils passes to MultiFormatReader, so every picture is read
 * with the same format list, charset and effort.
 */
package com.app.utiles.photo;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Decode hints for reading codes out of pictures.
 */
public class CodeHintsUtils {

    /**
     * QR and the common barcodes, UTF-8 text, trying harder.
     */
    public static Map<DecodeHintType, Object> getDefaultDecodeHints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only these four formats are tried; a code of any other symbology in a picture is not
        // found.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128,
                BarcodeFormat.EAN_13, BarcodeFormat.DATA_MATRIX));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // Slower, but searches the image more thoroughly.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return hints;
    }
}
