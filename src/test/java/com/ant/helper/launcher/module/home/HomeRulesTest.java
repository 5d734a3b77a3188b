package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.DesktopTestSupport.offMainThread;
import static com.ant.helper.launcher.module.home.HomeTestSupport.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.home.spacer.SpacerItem;
import app.profile.model.Action;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.module.home.model.ActionsToBean;
import com.ant.helper.launcher.module.home.model.AppWidgetCard;
import com.ant.helper.launcher.module.home.model.AudioCard;
import com.ant.helper.launcher.module.home.model.BatteryInfo;
import com.ant.helper.launcher.module.home.model.TimeModel;
import com.ant.helper.launcher.module.home.model.Weather;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the home list rests on: its order (cards and the contacts shown on home merge by their
 * stored sort, the add slot last unless hidden) and the card model each stored type becomes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    @Test
    public void cardsAndContactsMergeBySortWithTheAddSlotLast() throws Exception {
        UserProfile mum = new UserProfile();
        mum.realName = "妈妈";
        mum.setSort(1);
        UserProfile hidden = new UserProfile();
        hidden.realName = "隐藏";
        hidden.hideHome = true;
        HomeTestSupport.insert(card("WI-FI", 5, 2, ""), card("时间", 9, 0, ""));
        offMainThread(() -> {
            AppContactRepository.saveContact(mum);
            AppContactRepository.saveContact(hidden);
            return null;
        });
        HomeViewModel viewModel = new HomeViewModel();
        ArrayList<Object> items = new ArrayList<>();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> HomeViewModelWork.loadHomeItems(viewModel, items, continuation));
        assertEquals(4, items.size());
        assertTrue(items.get(0) instanceof TimeModel);
        assertEquals("妈妈", ((UserProfile) items.get(1)).realName);
        assertEquals("WI-FI", ((Action) items.get(2)).title);
        assertTrue(items.get(3) instanceof SpacerItem);

        // "hide_add_contact" leaves the add slot out.
        new AppSettings(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("hide_add_contact", true).commit();
        items.clear();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> HomeViewModelWork.loadHomeItems(viewModel, items, continuation));
        assertEquals(3, items.size());
    }

    @Test
    public void storedTypesBecomeTheirCardModels() {
        HomeViewModel viewModel = new HomeViewModel();
        Action weatherRow = card("北京", 10, 0, "101010100");
        ArrayList<Weather> fetched = new ArrayList<>();
        fetched.add(new Weather(weatherRow, "北京", "101010100", "晴", "qing", "20", "25", "15", "北风", "2级", ""));
        viewModel.weatherCache.put("today", fetched);
        UserProfile contact = new UserProfile();
        Action wifi = card("WI-FI", 5, 0, "");
        List<Object> beans = ActionsToBean.Companion.transform(Arrays.asList(card("电量", 8, 0, ""),
                card("时间", 9, 0, ""), weatherRow, card("问候", 20, 0, "早上好"), card("小组件", 21, 0, ""),
                wifi, contact), viewModel);
        assertEquals(100, ((BatteryInfo) beans.get(0)).getLevel());
        assertTrue(beans.get(1) instanceof TimeModel);
        assertEquals("晴", ((Weather) beans.get(2)).getWea());
        assertEquals("早上好", ((AudioCard) beans.get(3)).getContent());
        assertTrue(beans.get(4) instanceof AppWidgetCard);
        assertSame(wifi, beans.get(5));
        assertSame(contact, beans.get(6));
        // Local video and album cards share the icons of the video and picture cards.
        assertEquals(ActionsToBean.Companion.getIcon(card("", 12, 0, "")), ActionsToBean.Companion.getIcon(card("", 22, 0, "")));
        assertEquals(ActionsToBean.Companion.getIcon(card("", 13, 0, "")), ActionsToBean.Companion.getIcon(card("", 23, 0, "")));
    }
}
