/*
 * Turns stored home-screen actions into the objects the home grid shows, and answers per-action
 * icon and span questions. transform maps each Action to a card wrapper by its type, filling
 * weather cards from the view model's weather cache, and passes everything else through.
 * beanToSpan reads the span back out of whichever wrapper it receives. getIcon and getWeatherIcon
 * map a type or a weather key to a fixed int. All members live on the static Companion and keep no
 * state.
 */
package com.ant.helper.launcher.module.home.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ant.helper.launcher.module.home.HomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.CollectionSizeKt;
import collections.CollectionAddKt;

import runtime.RuntimeHelpers;

import app.home.spacer.SpacerItem;

import app.profile.model.Action;
import app.profile.model.UserProfile;

public final class ActionsToBean {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a fixed int for each listed type and falls back to the action's own iconRes for
         * any type not listed, such as APP (0), 9, 10, 20 and 21. The pairs 4/16, 12/22 and 13/23
         * each share a value.
         */
        public final int getIcon(Action actions) {
            RuntimeHelpers.checkNotNullParameter(actions, "actions");
            int i = actions.type;
            int icon = 2131165731;
            switch (i) {
                case 1:
                    icon = 2131165641;
                    break;
                case 2:
                    icon = 2131165733;
                    break;
                // Types 3 and 15 reach break without reassigning, so they return the value set
                // before the switch.
                case 3:
                case 15:
                    break;
                case 4:
                case 16:
                    icon = 2131165732;
                    break;
                case 5:
                    icon = 2131165738;
                    break;
                case 6:
                    icon = 2131165613;
                    break;
                case 7:
                    icon = 2131165562;
                    break;
                case 8:
                    icon = 2131165561;
                    break;
                case 11:
                    icon = 2131165643;
                    break;
                case 12:
                case 22:
                    icon = 2131165704;
                    break;
                case 13:
                case 23:
                    icon = 2131165703;
                    break;
                case 14:
                    icon = 2131165542;
                    break;
                case 17:
                    icon = 2131165584;
                    break;
                case 18:
                    icon = 2131165563;
                    break;
                case 19:
                    icon = 2131165570;
                    break;
                default:
                    icon = actions.iconRes;
                    break;
            }
            return icon;
        }

        /**
         * Maps a fixed set of weather keys to an int, and any other key returns the default
         * branch's value. A null key is rejected by the parameter check.
         */
        public final int getWeatherIcon(String weaImg) {
            RuntimeHelpers.checkNotNullParameter(weaImg, "weaImg");
            switch (weaImg) {
                case "bingbao":
                    return 2131165512;
                case "feng":
                    return 2131165534;
                case "lei":
                    return 2131165751;
                case "mai":
                    return 2131165765;
                case "shachen":
                    return 2131165911;
                case "qing":
                    return 2131165899;
                case "wu":
                    return 2131165952;
                case "xue":
                    return 2131165953;
                case "yin":
                    return 2131165954;
                case "yu":
                    return 2131165955;
                default:
                    return 2131165956;
            }
        }

        /**
         * A spacer always reports 4, and anything not recognized reports 2. A profile or a bare
         * Action reports its own span field, and each wrapper type reports the span of the Action
         * it holds.
         */
        public final int beanToSpan(Object obj) {
            RuntimeHelpers.checkNotNullParameter(obj, "cardItem");
            if (obj instanceof SpacerItem) {
                return 4;
            }
            if (obj instanceof UserProfile) {
                UserProfile userProfile = (UserProfile) obj;
                return userProfile.span;
            }
            if (obj instanceof TimeModel) {
                TimeModel timeModel = (TimeModel) obj;
                return timeModel.getActions().span;
            }
            if (obj instanceof Action) {
                Action action = (Action) obj;
                return action.span;
            }
            if (obj instanceof BatteryInfo) {
                return ((BatteryInfo) obj).getActions().span;
            }
            if (obj instanceof Weather) {
                Weather weather = (Weather) obj;
                return weather.getActions().span;
            }
            if (obj instanceof AudioCard) {
                return ((AudioCard) obj).getActions().span;
            }
            if (obj instanceof AppWidgetCard) {
                return ((AppWidgetCard) obj).getActions().span;
            }
            return 2;
        }

        /**
         * Returns a new list with one entry per input, in the same order. Only Action entries of
         * types 8, 9, 10, 20 and 21 are replaced by wrappers; everything else is added unchanged.
         */
        public final List<Object> transform(List<? extends Object> actions, HomeViewModel viewModel) {
            Object weather;
            RuntimeHelpers.checkNotNullParameter(actions, "actions");
            RuntimeHelpers.checkNotNullParameter(viewModel, "viewModel");
            // The initial capacity is the input's size when it is a Collection, otherwise 10.
            ArrayList<Object> list = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(10, actions));

            for (Object action : actions) {
                if (action instanceof Action) {
                    Action actionType = (Action) action;
                    int i = ((Action) action).type;
                    // Dispatches on type. 20 builds an AudioCard from the title, region code and
                    // angle; 21 an AppWidgetCard; 8 a BatteryInfo with the fixed first argument
                    // 100; 9 a TimeModel; 10 a Weather card. Any other type keeps the Action
                    // itself.
                    if (i != 20) {
                        if (i == 21) {
                            weather = new AppWidgetCard(actionType);
                        } else if (i != 8) {
                            if (i != 9) {
                                if (i == 10) {
                                    // Flattens the cached weather lists under every key of the
                                    // cache into one list before searching, so a match can come
                                    // from any entry.
                                    Collection<ArrayList<Weather>> collection = viewModel.getWeatherCache().values();
                                    RuntimeHelpers.checkNotNullExpressionValue(collection, "<get-values>(...)");
                                    Iterable<ArrayList<Weather>> iterable = (Iterable) collection;
                                    ArrayList arrayList = new ArrayList();

                                    for (Iterable iterable2 : iterable) {
                                        CollectionAddKt.addAll(iterable2, arrayList);
                                    }

                                    Iterator iterator = arrayList.iterator();

                                    // Searches linearly for the first cached Weather whose region
                                    // code equals the action's. match is reset to null when the
                                    // iterator runs out, so no match leaves weather2 null.
                                    Object match;
                                    do {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }

                                        match = iterator.next();
                                    } while (!RuntimeHelpers.areEqual(((Weather) match).getRegionCode(), actionType.regionCode));

                                    Weather weather2 = (Weather) match;
                                    String city;
                                    // Each field falls back to an empty string when nothing
                                    // matched or the field itself is null. A Weather card is
                                    // therefore still produced before any data for that region is
                                    // cached.
                                    if (weather2 == null || (city = weather2.getCity()) == null) {
                                        city = "";
                                    }

                                    // The region code comes from the action, not from the cached
                                    // entry, so it is filled even when nothing matched.
                                    String regionCode = actionType.regionCode;
                                    String wea;
                                    if (weather2 == null || (wea = weather2.getWea()) == null) {
                                        wea = "";
                                    }

                                    String weaImg;
                                    if (weather2 == null || (weaImg = weather2.getWea_img()) == null) {
                                        weaImg = "";
                                    }

                                    String tem;
                                    if (weather2 == null || (tem = weather2.getTem()) == null) {
                                        tem = "";
                                    }

                                    String tem1;
                                    if (weather2 == null || (tem1 = weather2.getTem1()) == null) {
                                        tem1 = "";
                                    }

                                    String tem2;
                                    if (weather2 == null || (tem2 = weather2.getTem2()) == null) {
                                        tem2 = "";
                                    }

                                    String win;
                                    if (weather2 == null || (win = weather2.getWin()) == null) {
                                        win = "";
                                    }

                                    String winSpeed;
                                    if (weather2 == null || (winSpeed = weather2.getWin_speed()) == null) {
                                        winSpeed = "";
                                    }

                                    String airTips;
                                    if (weather2 == null || (airTips = weather2.getAir_tips()) == null) {
                                        airTips = "";
                                    }

                                    weather = new Weather(
                                            actionType, city, regionCode, wea, weaImg, tem, tem1, tem2, win, winSpeed, airTips
                                    );
                                } else {
                                    weather = action;
                                }
                            } else {
                                weather = new TimeModel(actionType);
                            }
                        } else {
                            weather = new BatteryInfo(100, actionType);
                        }
                    } else {
                        String title = actionType.title;
                        String regionCode = actionType.regionCode;
                        weather = new AudioCard(title, regionCode, actionType.angle, actionType);
                    }
                } else {
                    // Objects that are not Actions are added as they are.
                    weather = action;
                }

                list.add(weather);
            }

            return list;
        }

        public Companion(final DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
