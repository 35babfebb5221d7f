/*
 * Gson target whose data is a list of goods, each with an id, image, title and price.
 */
package com.evtafen.bean;

import java.util.List;

public class ExchangeGoodsListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is an int, the same type ApiManager.exchangeGoods takes as goodsId.
         */
        private int id;
        private String img;
        private String title;
        private String price;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
