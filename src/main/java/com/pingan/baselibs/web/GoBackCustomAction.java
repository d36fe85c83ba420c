package com.pingan.baselibs.web;

import java.io.Serializable;

public class GoBackCustomAction implements Serializable {
}
