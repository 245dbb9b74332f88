package com.xc.opal.model.openfire;

public class SpMsg {
}
