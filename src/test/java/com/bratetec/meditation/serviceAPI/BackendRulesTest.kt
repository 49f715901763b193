package com.bratetec.meditation.serviceAPI

import com.bratetec.meditation.AppTest
import com.bratetec.meditation.extras.enums.Category
import com.bratetec.meditation.serviceAPI.apiservice.CoursesService
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService
import com.bratetec.meditation.serviceAPI.apiservice.SubscriptionService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

import retrofit2.HttpException

class BackendRulesTest : AppTest() {
    private fun status(block: () -> Unit): Int = try {
        block()
        200
    } catch (e: HttpException) {
        e.code()
    }

    @Test
    fun coursesArePagedAndFiltered() {
        val courses = CoursesService(api)
        val second = await(courses.getCourses(2, 10))
        assertEquals(13, second.totalCourses)
        assertEquals(3, second.courses!!.size)
        assertTrue(await(courses.getCourses(3, 10)).courses!!.isEmpty())
        val anxiety = await(courses.getFilterCourses(1, 10, Category.ANXIETY.value))
        assertEquals(3, anxiety.totalCourses)
        assertEquals(listOf("Calm Under Pressure", "Grounding Practice", "Steady Heart"), anxiety.courses!!.map { it.name })
        assertEquals(400, status { await(courses.getCourses(0, 10)) })
        assertEquals(404, status { await(courses.getCourseDetails("nope")) })
    }

    @Test
    fun favouritesBelongToTheirUser() {
        val favorites = FavoriteService(api)
        signIn()
        val added = await(favorites.addFavorite("65a0c0de0001000000000003"))
        assertEquals(added.id, await(favorites.addFavorite("65a0c0de0001000000000003")).id)
        assertEquals(1, await(favorites.getFavorites()).size)

        signIn()
        assertTrue(await(favorites.getFavorites()).isEmpty())
        assertEquals(404, status { await(favorites.isFavorite("65a0c0de0001000000000003")) })
        assertEquals(404, status { await(favorites.deleteFavorite(added.id!!)) })
        app.session = null
        assertEquals(401, status { await(favorites.getFavorites()) })
    }

    @Test
    fun purchasesAreNeverVerified() {
        signIn()
        assertEquals(400, status { await(SubscriptionService(api).subscribe("token", "meditation_monthly")) })
        val subscription = await(com.bratetec.meditation.serviceAPI.apiservice.AccountsService(api).getSubscription())
        assertFalse(subscription.isPremium!!)
        assertFalse(subscription.isTrial!!)
    }
}
