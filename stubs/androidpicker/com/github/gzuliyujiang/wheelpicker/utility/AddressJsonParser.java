// Stand-in for AndroidPicker WheelPicker's utility.AddressJsonParser (not served on Maven Central): reads a JSON array of provinces, each with its cities and their counties.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser {
    private static final String[] CITY_FIELDS = {"city", "cityList", "children"};
    private static final String[] COUNTY_FIELDS = {"area", "districtList", "countyList", "children"};

    public List<ProvinceEntity> parseData(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(text);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                fill(province, p);
                JSONArray cityArray = children(p, CITY_FIELDS);
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    fill(city, c);
                    JSONArray countyArray = children(c, COUNTY_FIELDS);
                    for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                        CountyEntity county = new CountyEntity();
                        fill(county, countyArray.getJSONObject(k));
                        city.getCountyList().add(county);
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return provinces;
    }

    private static void fill(AddressEntity entity, JSONObject object) {
        entity.setCode(object.optString("code"));
        entity.setName(object.optString("name"));
    }

    private static JSONArray children(JSONObject object, String[] fields) {
        for (String field : fields) {
            JSONArray array = object.optJSONArray(field);
            if (array != null) {
                return array;
            }
        }
        return null;
    }
}
