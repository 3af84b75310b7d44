/*
 * Integer codes for the contact field a search hit matched in. The getters return private values
 * 1, 2 and 3, the same as NAME, PHONE_NUMBER and EMAIL.
 */
package com.norriren.meeting.contact.search

/**
 * 搜索结果的匹配类型，firstType 表示在名字中匹配
 */
class SearchType {

    companion object {
        const val NAME = 1
        const val PHONE_NUMBER = 2
        const val EMAIL = 3

        /**
         * Private and only read by its getter, so it stays 1.
         */
        private var firstType = 1

        fun getFirstType(): Int {
            return SearchType.firstType
        }

        private var secondType = 2

        fun getSecondType(): Int {
            return SearchType.secondType
        }

        private var thirdType = 3

        fun getThirdType(): Int {
            return SearchType.thirdType
        }
    }
}
