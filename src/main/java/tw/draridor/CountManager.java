/*
 * Tracks a refilling count as a maximum minus the number of pending recovery timestamps: consume
 * spends one unit by adding a timestamp, and updateFrame, meant to run every frame, drops
 * timestamps that have passed and reports count changes and a countdown to the next recovery.
 * Subclasses may override onChangeCount, onCountDown and update as hooks, and a listener receives
 * the same events with the countdown in whole seconds.
 */
package tw.draridor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CountManager {

    public interface CountDownListener {
        public abstract void onCountDown(int remain);
        public abstract void onChangeCount(int before, int after);
    }

    public enum ManageType {
        ALL, INDEPENDENCE
    }

    private int mMaxCount = 10;
    private long mRecoveryInterval = 1 * 1000;
    /**
     * Absolute times from System.currentTimeMillis, one per missing unit; in ALL mode they stay in
     * ascending order, so the first is the next recovery and the last the full one.
     */
    private List<Long> mRecoveryTimeList = new ArrayList<>();
    /**
     * Remaining time seen on the previous frame; it starts at 0, so no countdown is reported until
     * the remaining time has dropped once.
     */
    private long mLastTimer = 0;

    private CountDownListener mListener = null;

    private ManageType mManageType = ManageType.ALL;

    public CountManager(final ManageType type) {
        mManageType = type;
    }

    public void setCountDownListener(final CountDownListener listener) {
        mListener = listener;
    }

    List<Long> getRecoveryTimeList() {
        return mRecoveryTimeList;
    }

    /**
     * Timestamps already in the past are dropped on restore, and the change is reported as going
     * from the maximum to the restored count.
     */
    void setRecoveryTimeList(final List<Long> recoveryTimeList) {
        mRecoveryTimeList.clear();
        final long currentTime = System.currentTimeMillis();
        for (final Long recovery : recoveryTimeList) {
            if (recovery > currentTime) {
                mRecoveryTimeList.add(recovery);
            }
        }

        final int beforeCount = getMax();
        final int afterCount = getCount();
        onChangeCount(beforeCount, afterCount);

        if (mListener != null) {
            mListener.onChangeCount(beforeCount, afterCount);
        }
    }

    protected void addRecoveryTime() {
        // 回復情報を追加する
        final int listSize = mRecoveryTimeList.size();
        if (mManageType == ManageType.INDEPENDENCE || listSize == 0) { // 個別に管理するパターン
            mRecoveryTimeList.add(System.currentTimeMillis() + getRecoveryInterval());
        } else { // すべての回復時間を参照して管理するパターン
            // Chains recoveries one interval apart after the head: with interval 1000 and list
            // [5000, 6000], the new entry is 5000 + 2 × 1000 = 7000.
            final Long nextRecovery = mRecoveryTimeList.get(0);
            mRecoveryTimeList.add(nextRecovery + (listSize * getRecoveryInterval()));
        }

        // listSize was read before the add, so this is the count before consuming.
        final int beforeCount = getMax() - listSize;
        final int afterCount = getCount();
        onChangeCount(beforeCount, afterCount);

        if (mListener != null) {
            mListener.onChangeCount(beforeCount, afterCount);
        }
    }

    void update() {
    }

    public final void updateFrame() {
        // 現在の数を取得
        final int beforeCount = getCount();
        // 待機数を確認して回復時間が来ているかチェックする
        final long currentTime = System.currentTimeMillis();
        Iterator<Long> iterator = mRecoveryTimeList.iterator();
        while (iterator.hasNext()) {
            final Long recovery = iterator.next();
            if (recovery <= currentTime) {
                iterator.remove();
            }
        }

        final int afterCount = getCount();
        if (afterCount != beforeCount) {
            onChangeCount(beforeCount, afterCount);
            if (mListener != null) {
                mListener.onChangeCount(beforeCount, afterCount);
            }
        }

        final int listSize = mRecoveryTimeList.size();
        if (listSize > 0) {
            final Long recoveryTime = mRecoveryTimeList.get(0);
            final long remain = recoveryTime - currentTime;
            // Fires only while the remaining time is shrinking, so a frame where the head moved
            // later stays silent.
            if (remain < mLastTimer) {
                // Subclasses get milliseconds while the listener gets whole seconds rounded up:
                // 1500 ms becomes 2, 1000 ms becomes 1.
                onCountDown(remain);
                if (mListener != null) {
                    mListener.onCountDown((int) ((remain + 999) / 1000)); // 切り上げ
                }
            }

            mLastTimer = remain;
        }

        update();
    }

    public void onCountDown(final long remain) {
    }

    public void onChangeCount(final int beforeCount, final int newCount) {
    }

    public int getCount() {
        return getMax() - mRecoveryTimeList.size();
    }

    public long getRecoveryInterval() {
        return mRecoveryInterval;
    }

    public void setRecoveryInterval(final long interval) {
        mRecoveryInterval = interval;
    }

    public int getMax() {
        return mMaxCount;
    }

    public void setMax(final int max) {
        if (max < 0) {
            throw new IllegalArgumentException();
        }

        mMaxCount = max;
        // Drops the newest pending entries so the count never goes below zero after shrinking.
        while (mRecoveryTimeList.size() > mMaxCount) {
            mRecoveryTimeList.remove(mRecoveryTimeList.size() - 1);
        }
    }

    public boolean consume() {
        if (getCount() <= 0) {
            return false;
        }

        addRecoveryTime();

        return true;
    }

    public long getFullRecoveryTime() {
        // 0 means nothing is pending.
        return mRecoveryTimeList.size() == 0 ? 0 : mRecoveryTimeList.get(mRecoveryTimeList.size() - 1);
    }

}
