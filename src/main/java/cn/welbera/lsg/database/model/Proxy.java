package cn.welbera.lsg.database.model;

import org.litepal.crud.LitePalSupport;

/**
 * Server address chosen in ExchangeServiceDialog, kept in row id 1.
 */
public class Proxy extends LitePalSupport {
    private String domain;

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
