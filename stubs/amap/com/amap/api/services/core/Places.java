/*
 * Stand-in for the map search SDK (com.amap.api.services), whose served build only asks its
 * maker's servers: a small working replacement that searches the places listed in Places.java,
 * by keyword and city, and by distance from a point. Only the members the app calls; written
 * from its calls.
 */
package com.amap.api.services.core;

import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** The places the stand-ins know, and the searches through them. */
public class Places {

    /** City code, name, address, latitude, longitude. */
    private static final String[][] LIST = {
            {"021", "人民广场", "黄浦区人民大道", "31.2317", "121.4726"},
            {"021", "上海博物馆", "黄浦区人民大道201号", "31.2284", "121.4755"},
            {"021", "大世界", "黄浦区西藏南路1号", "31.2290", "121.4790"},
            {"021", "新世界城", "黄浦区南京西路2号", "31.2350", "121.4740"},
            {"021", "南京东路步行街", "黄浦区南京东路", "31.2360", "121.4790"},
            {"021", "城隍庙", "黄浦区方浜中路", "31.2270", "121.4920"},
            {"021", "外滩", "黄浦区中山东一路", "31.2400", "121.4900"},
            {"021", "静安寺", "静安区南京西路", "31.2235", "121.4453"},
            {"010", "天安门广场", "东城区东长安街", "39.9055", "116.3976"},
            {"010", "王府井步行街", "东城区王府井大街", "39.9146", "116.4109"},
    };

    /** The places whose name or address holds the keyword, in the city unless it is empty. */
    public static List<PoiItem> find(String keyword, String city) {
        return Arrays.stream(LIST)
                .filter(place -> city == null || city.isEmpty() || city.equals(place[0]))
                .filter(place -> place[1].contains(keyword) || place[2].contains(keyword))
                .map(Places::item)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /** The places within the radius (metres) of the point, nearest first. */
    public static List<PoiItem> near(LatLonPoint point, float radius) {
        return Arrays.stream(LIST)
                .filter(place -> distance(point.getLatitude(), point.getLongitude(), place) <= radius)
                .sorted(Comparator.comparingDouble(place -> distance(point.getLatitude(), point.getLongitude(), place)))
                .map(Places::item)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /** The city code of the place nearest to the point. */
    public static String cityNear(double latitude, double longitude) {
        return Arrays.stream(LIST).min(Comparator.comparingDouble(place -> distance(latitude, longitude, place))).get()[0];
    }

    private static PoiItem item(String[] place) {
        return new PoiItem(new LatLonPoint(Double.parseDouble(place[3]), Double.parseDouble(place[4])), place[1], place[2]);
    }

    private static float distance(double latitude, double longitude, String[] place) {
        float[] metres = new float[1];
        Location.distanceBetween(latitude, longitude, Double.parseDouble(place[3]), Double.parseDouble(place[4]), metres);
        return metres[0];
    }
}
