package com.evtafen.bean;

public class CheckVersionBean extends BaseBean {
}
