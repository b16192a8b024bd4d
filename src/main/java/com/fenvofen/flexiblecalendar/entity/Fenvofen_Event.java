/*
 * Supplies the single colour in which a calendar day draws one event.
 */
package com.fenvofen.flexiblecalendar.entity;

/**
 * An event shown on a calendar day, drawn in its own colour.
 */
public interface Fenvofen_Event {
    int getColor();
}
