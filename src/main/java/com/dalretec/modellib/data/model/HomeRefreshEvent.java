/*
 * Has no fields or methods, so only its type carries any meaning.
 */
package com.dalretec.modellib.data.model;

public class HomeRefreshEvent {
}
