package com.amap.api.maps.model;

/** Stand-in for AMap's BaseOverlay: the common type of the shapes the app keeps in one list. */
public abstract class BaseOverlay {
}
