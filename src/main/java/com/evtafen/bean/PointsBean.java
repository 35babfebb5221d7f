package com.evtafen.bean;

public class PointsBean extends BaseBean {
}
