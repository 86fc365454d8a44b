/*
 * Wraps a list of available routes, each with an id, name, address, domain and type. Each route
 * also has a delay field that stays 0 until it is set.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class RealDomainWraper {
    private List<ContentBean> content; // 可用线路

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {
        private int id; // 线路id
        private String name; // 线路名称
        private String ip; // 线路地址
        private String domain; // 线路域名
        private int routeType; // 线路类型
        /**
         * Defaults to 0, which cannot be told apart from a measured zero delay, so sorting by
         * delay would place unmeasured routes first.
         */
        private long delay; // 测得的延迟(ms)，客户端使用

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public int getRouteType() {
            return routeType;
        }

        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }

        public long getDelay() {
            return delay;
        }

        public void setDelay(long delay) {
            this.delay = delay;
        }
    }
}
