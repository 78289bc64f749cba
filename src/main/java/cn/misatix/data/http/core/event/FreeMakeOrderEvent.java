/*
 * Event holding one int recover_type, set in the constructor and never changed.
 */
package cn.misatix.data.http.core.event;

/**
 * 免费下单
 */
public class FreeMakeOrderEvent {

    private int recover_type;

    public FreeMakeOrderEvent(int recover_type) {
        this.recover_type = recover_type;
    }

    public int getRecover_type() {
        return recover_type;
    }

}
