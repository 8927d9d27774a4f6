/*
 * Stand-in for the map SDK (com.amap.api.maps), which no registry serves: a renderer stand-in
 * that draws no map. Only the members the app calls; written from its calls.
 */
package com.amap.api.maps;

/** The map's gesture and control settings; the app changes none. */
public class UiSettings {
}
