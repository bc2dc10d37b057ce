/*
 * Plain holder of a card's id, URL and type, filled by Jackson with unknown JSON keys skipped.
 */
package com.app.net.res.qr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CardType implements Serializable {

    public String id;
    public String cardUrl;
    public String cardType;
}
