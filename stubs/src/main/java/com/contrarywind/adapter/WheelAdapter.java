/*
 * Stand-in for contrarywind's WheelAdapter, which is not served: the items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object o);
}
