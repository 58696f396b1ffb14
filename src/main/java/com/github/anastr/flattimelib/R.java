package com.github.anastr.flattimelib;

public final class R {

    public static final class styleable {
        public static final int CountDownTimerView_elapsedTimeColor = 0;
        public static final int CountDownTimerView_indicatorColor = 1;
        public static final int CountDownTimerView_remainingTimeColor = 2;
        public static final int CountDownTimerView_strokeColor = 3;
        public static final int CountDownTimerView_strokeWidth = 4;
        public static final int FlatClockView_backgroundCircleColor = 0;
        public static final int FlatClockView_bigMarkColor = 1;
        public static final int FlatClockView_hourIndicatorColor = 2;
        public static final int FlatClockView_minIndicatorColor = 3;
        public static final int FlatClockView_secIndicatorColor = 4;
        public static final int FlatClockView_smallMarkColor = 5;
        public static final int FlatClockView_time = 6;
        public static final int FlatClockView_withBackground = 7;
        public static final int HourGlassView_hourGlassColor = 0;
        public static final int HourGlassView_sandColor = 1;
        public static final int[] CountDownTimerView = {2130903241, 2130903291, 2130903412, 2130903443, 2130903444};
        public static final int[] FlatClockView = {2130903090, 2130903103, 2130903284, 2130903380, 2130903421, 2130903430, 2130903492, 2130903528};
        public static final int[] HourGlassView = {2130903283, 2130903415};
    }

    public static final class attr {
        public static final int backgroundCircleColor = 2130903090;
        public static final int bigMarkColor = 2130903103;
        public static final int elapsedTimeColor = 2130903241;
        public static final int hourGlassColor = 2130903283;
        public static final int hourIndicatorColor = 2130903284;
        public static final int indicatorColor = 2130903291;
        public static final int minIndicatorColor = 2130903380;
        public static final int remainingTimeColor = 2130903412;
        public static final int sandColor = 2130903415;
        public static final int secIndicatorColor = 2130903421;
        public static final int smallMarkColor = 2130903430;
        public static final int strokeColor = 2130903443;
        public static final int strokeWidth = 2130903444;
        public static final int time = 2130903492;
        public static final int withBackground = 2130903528;
    }

    public static final class string {
        public static final int app_name = 2131558433;
    }
}
