package com.landemex.features.funnel.signup

import android.os.Looper
import com.landemex.models.CommuteTypeModel
import com.landemex.models.PayTypeDataModel
import com.landemex.models.PayTypeModel
import com.landemex.models.TimesheetTypeModel
import com.landemex.models.UserInfoModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.repositories.funnel.signup.SignUpPaycheckRepository
import com.ralvorio.core.Try
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage as Native
import com.welmetor.swagger.model.UserStatusResponseMessage
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The sign-up pay questions: user info goes first; only once the server takes it does the user model get the answers
// (as its own enums) and the pay type go out in the model's form; a refused user info stops there.
@RunWith(RobolectricTestRunner::class)
class SignUpPaycheckViewModelTest {

    private val posted = mutableListOf<Any>()
    private var userInfoResult: Try<Unit> = Try.Success(Unit)
    private val user = AHUserModel()

    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SignUpPaycheckRepository::class.java)) { _, m, args ->
        posted += args[0]
        if (m.name == "postUserInfo") userInfoResult else Try.Success(Unit)
    } as SignUpPaycheckRepository

    @Before
    fun setUp() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EncryptedStorage::class.java)) { _, _, _ -> null } as EncryptedStorage)
    }

    private fun submit(): Pair<SignUpPaycheckViewModel, List<Any>> {
        val model = SignUpPaycheckViewModel(user, repository)
        val seen = mutableListOf<Any>()
        model.viewStateLiveData.observeForever { seen += it.isLoading }
        model.eventsLiveData.observeForever { seen += it.peekContent() }
        model.postUserInfo(
            UserInfoModel("Ana", "Lee", "direct", "checking"),
            UserStatusResponseMessage.CommuteTypeEnum.Unspecified,
            UserStatusResponseMessage.PayTypeEnum.Salary,
            UserStatusResponseMessage.TimesheetTypeEnum.Online,
        )
        shadowOf(Looper.getMainLooper()).idle()
        return model to seen
    }

    @Test
    fun acceptedUserInfoFillsTheUserModelAndPostsThePayType() {
        val (_, seen) = submit()
        assertEquals(PayTypeDataModel(PayTypeModel.SALARY, null, TimesheetTypeModel.ONLINE), posted[1])
        assertEquals(listOf(Native.PayType.Salary, Native.TimesheetType.Online, Native.CommuteType.Unspecified), listOf(user.payType, user.timesheetType, user.commuteType))
        assertEquals(listOf(false, true, SignUpPaycheckEvent.PostPayTypeSuccess, false), seen)
    }

    @Test
    fun refusedUserInfoReportsTheErrorAndLeavesTheUserModelAlone() {
        val error = RalvorioException("no")
        userInfoResult = Try.Failure(error)
        val (_, seen) = submit()
        assertEquals(1, posted.size)
        assertEquals(Native.PayType.Unspecified, user.payType)
        // The loader is hidden before the error shows.
        assertEquals(listOf(false, true, false, SignUpPaycheckEvent.Error(error)), seen)
    }
}
