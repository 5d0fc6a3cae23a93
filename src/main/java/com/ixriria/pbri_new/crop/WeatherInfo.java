package com.ixriria.pbri_new.crop;

/**
 * The current weather, shared as static values. CropInfoFragment shows the place and prefills the
 * data collection temperatures and humidity from it.
 */
public final class WeatherInfo {
    public static String cityName = "";
    public static String regionName = "";
    public static String minTemp = "";
    public static String maxTemp = "";
    public static String humidity = "";
}
