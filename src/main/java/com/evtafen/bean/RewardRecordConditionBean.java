/*
 * Holds a response whose data has two lists of name and code string pairs, reward_status and
 * reward_time. This is the same shape that InvestConditionBean and PaymentConditionBean use,
 * though each list has its own type.
 */
package com.evtafen.bean;

import java.util.List;

public class RewardRecordConditionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists stay null unless filled.
         */
        private List<RewardStatusBean> reward_status;
        private List<RewardTimeBean> reward_time;

        public List<RewardStatusBean> getReward_status() {
            return reward_status;
        }

        public List<RewardTimeBean> getReward_time() {
            return reward_time;
        }

        /**
         * Shares its fields with RewardTimeBean but is a separate type, so the two lists are not
         * interchangeable.
         */
        public static class RewardStatusBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }

        public static class RewardTimeBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
