/*
 * Holds a mutable list of Quotes that starts empty rather than null.
 */
package com.weldator.texttophoto.models;

import java.util.ArrayList;
import java.util.List;

public class ListQuote {
    public List<Quotes> lstQuote = new ArrayList<>();
}
