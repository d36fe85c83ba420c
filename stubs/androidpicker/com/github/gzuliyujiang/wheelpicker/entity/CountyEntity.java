// Stand-in for AndroidPicker WheelPicker's entity.CountyEntity (not served on Maven Central).
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
